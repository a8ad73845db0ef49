/*
 * Draws an input texture onto a render target through a program interface, transforming texture
 * coordinates by a matrix built from an orientation. The orientation lives in an observable
 * delegate whose change hook drops the cached matrix, and getCachedOrientation rebuilds it on the
 * next read. On each filter call the target runs a draw action that binds the texture, uploads
 * that matrix, calls the onSizeChanged hook with the target's size and draws the one quad buffer
 * shared by all instances.
 */
package app.gpu.filter.effect;

import app.filter.transform.Matrix2D;
import app.filter.transform.Orientation;
import app.gl.render.GlHelper;
import app.gl.render.ProgramInterface;
import app.gl.render.ProgramSource;
import app.gl.render.GridMesh;
import app.gl.render.RenderTarget2;
import app.gl.render.VertexBufferObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class OrientationAwareFilter implements ValueFilter, ProgramSource {
    public static final KProperty<Object>[] $$delegatedProperties;
    public ProgramInterface adapter;
    /**
     * Holds the orientation; every set, even to the same value, clears cachedOrientation through
     * afterChange.
     */
    public final ReadWriteProperty textureOrientationDelegate;
    public Matrix2D cachedOrientation;


    public static final Holder INSTANCE;
    public static final VertexBufferObject UNIT_SIZE;

    public static final class Holder {
        public Holder() {
        }

        public Holder(DefaultConstructorMarker u) {
            this();
        }

        public final VertexBufferObject getUnitSize() {
            return OrientationAwareFilter.UNIT_SIZE;
        }
    }

    static {
        // This reference is the property argument handed to the delegate on every get and set of
        // the orientation.
        MutablePropertyReference1Impl textureOrientationProperty = new MutablePropertyReference1Impl(OrientationAwareFilter.class, "textureOrientation", "getTextureOrientation()Lcom/core/graphics/geom/ImageOrientation;", 0);
        Reflection.mutableProperty1(textureOrientationProperty);
        $$delegatedProperties = new KProperty[]{textureOrientationProperty};
        INSTANCE = new Holder(null);
        // Built once when the class loads from a one-by-one grid and drawn by every instance.
        UNIT_SIZE = new VertexBufferObject(new GridMesh(1, 1));
    }

    public OrientationAwareFilter(ProgramInterface adapter, Orientation textureOrientation) {
        super();
        // The delegate must exist before setTextureOrientation below, which writes through it; its
        // starting UP value is replaced at once.
        this.textureOrientationDelegate = new ObservableProperty<Orientation>(Orientation.UP) {
            @Override
            public void afterChange(KProperty<?> kProperty, Orientation it, Orientation newOrientation) {
                OrientationAwareFilter.this.cachedOrientation = null;
            }
        };
        setAdapter(adapter);
        setTextureOrientation(textureOrientation);
    }

    public OrientationAwareFilter(ProgramInterface adapter) {
        this(adapter, Orientation.UP);
    }

    public OrientationAwareFilter(ProgramInterface adapter, Orientation textureOrientation, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask selects the default UP orientation and ignores the passed one; other bits
        // change nothing.
        this(adapter, (mask & 2) != 0 ? Orientation.UP : textureOrientation);
    }

    public final void setTextureOrientation(Orientation orientation) {
        this.textureOrientationDelegate.setValue(this, $$delegatedProperties[0], orientation);
    }

    public final Orientation getTextureOrientation() {
        return (Orientation) this.textureOrientationDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public void setAdapter(ProgramInterface adapter) {
        this.adapter = adapter;
    }

    @Override
    public void filter(int index, RenderTarget2 args, boolean pad) {
        // Runs inside args.render, so the texture, transform and size hook are set up just before
        // the draw that uses them.
        final class DrawAction extends Lambda<Unit> implements Function0<Unit> {
            DrawAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                OrientationAwareFilter.this.getProgram().setTextureId(index);
                OrientationAwareFilter.this.getProgram().setTextureTransform(OrientationAwareFilter.this.getCachedOrientation());
                OrientationAwareFilter.this.onSizeChanged(args.getWidth(), args.getHeight());
                OrientationAwareFilter.INSTANCE.getUnitSize().draw(OrientationAwareFilter.this.getProgram());
                return Unit.INSTANCE;
            }
        }
        args.render(pad, new DrawAction());
    }

    @Override
    public ProgramInterface getProgram() {
        return this.adapter;
    }

    /**
     * Empty hook for subclasses, called on every draw with the target's width and height before
     * the quad is drawn.
     */
    public void onSizeChanged(int w, int h) {
    }

    /**
     * Builds the layer matrix at most once per orientation set; the null check throws if
     * createLayerMatrix returned null.
     */
    public final Matrix2D getCachedOrientation() {
        if (this.cachedOrientation == null) {
            this.cachedOrientation = GlHelper.instance.createLayerMatrix(getTextureOrientation(), false);
        }
        Matrix2D result = this.cachedOrientation;
        Intrinsics.checkNotNull(result);
        return result;
    }
}
