/*
 * Holds up to four render targets of one size, each built lazily by its getter and rebuilt after
 * releaseSlots or a size change. nextTarget and current share flipIndex, so current gives back
 * whichever of slots A and B nextTarget returned last, unless reset was called in between.
 */
package app.gl.render;

public final class BufferedSprite {
    /**
     * 0 makes nextTarget return A and current return B; 1 does the reverse.
     */
    public int flipIndex;
    public int height;
    public int width;
    public RenderTarget2 slotA;
    public RenderTarget2 slotB;
    public RenderTarget2 slotC;
    public RenderTarget2 slotD;

    public BufferedSprite(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    /**
     * Before any nextTarget call flipIndex is 0, so this returns slot B, creating it if needed.
     */
    public final RenderTarget2 current() {
        if (this.flipIndex == 0) {
            return getSlotB();
        }
        return getSlotA();
    }

    // Alternates between slot A and slot B on every call.
    public final RenderTarget2 nextTarget() {
        if (this.flipIndex == 0) {
            this.flipIndex = 1;
            return getSlotA();
        }
        this.flipIndex = 0;
        return getSlotB();
    }

    /**
     * Each field is nulled after release, so a second call releases nothing and the getters build
     * new targets on next use.
     */
    public final void releaseSlots() {
        RenderTarget2 renderTarget2 = this.slotC;
        if (renderTarget2 != null) {
            renderTarget2.release();
        }
        this.slotC = null;
        RenderTarget2 renderTarget22 = this.slotD;
        if (renderTarget22 != null) {
            renderTarget22.release();
        }
        this.slotD = null;
        RenderTarget2 renderTarget23 = this.slotA;
        if (renderTarget23 != null) {
            renderTarget23.release();
        }
        this.slotA = null;
        RenderTarget2 renderTarget24 = this.slotB;
        if (renderTarget24 != null) {
            renderTarget24.release();
        }
        this.slotB = null;
    }

    /**
     * Created once at the current width and height with configure(0); the same instance comes back
     * until releaseSlots clears it.
     */
    public final RenderTarget2 getSlotA() {
        if (this.slotA == null) {
            RenderTarget2 renderTarget2 = new RenderTarget2(this.width, this.height);
            this.slotA = renderTarget2;
            if (renderTarget2 != null) {
                renderTarget2.configure(0);
            }
        }
        RenderTarget2 renderTarget22 = this.slotA;
        return renderTarget22;
    }

    public final RenderTarget2 getSlotB() {
        if (this.slotB == null) {
            RenderTarget2 renderTarget2 = new RenderTarget2(this.width, this.height);
            this.slotB = renderTarget2;
            if (renderTarget2 != null) {
                renderTarget2.configure(1);
            }
        }
        RenderTarget2 renderTarget22 = this.slotB;
        return renderTarget22;
    }

    /**
     * Unlike A and B, slot C gets no configure call.
     */
    public final RenderTarget2 getSlotC() {
        if (this.slotC == null) {
            this.slotC = new RenderTarget2(this.width, this.height);
        }
        RenderTarget2 renderTarget2 = this.slotC;
        return renderTarget2;
    }

    /**
     * Makes the next nextTarget call return slot A.
     */
    public final void reset() {
        this.flipIndex = 0;
    }

    /**
     * A same-size call keeps the existing targets; otherwise every slot is released and recreated
     * lazily at the new size, and flipIndex is left as it was.
     */
    public final void resize(int i, int i2) {
        if (i == this.width && i2 == this.height) {
            return;
        }
        this.width = i;
        this.height = i2;
        releaseSlots();
    }
}
