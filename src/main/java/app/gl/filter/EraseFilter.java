package app.gl.filter;

/**
 * Erase pass with two inputs. It sends only its type.
 */
public final class EraseFilter extends TwoInputFilter {
    public String tag = EraseFilter.class.getSimpleName();
    public String name = "Erase";
    /**
     * Fixed at 1. There is no setter, so every pass sends 1.
     */
    public int type = 1;
    public int typeLoc = -1;

    public final int getType() {
        return this.type;
    }

    @Override
    public void onGetLocations() {
        super.onGetLocations();
        this.typeLoc = getUniformLocation("uType");
    }

    @Override
    public void onSetUniforms() {
        super.onSetUniforms();
        GlUniforms.setIntRaw$default(this, this.typeLoc, this.type, null, 4, null);
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
