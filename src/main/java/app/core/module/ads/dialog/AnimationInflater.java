package app.core.module.ads.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.io.IOException;
import java.lang.reflect.Constructor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.ads.util.StringKeys;

public class AnimationInflater {
    public static Animation createAnim(Context context, XmlPullParser parser, AnimationSet parent, AttributeSet attrs) throws XmlPullParserException, IOException {
        Animation anim = null;
        int depth = parser.getDepth();

        int type;
        while(((type = parser.next()) != 3 || parser.getDepth() > depth) && type != 1) {
            if (type == 2) {
                String name = parser.getName();
                if (StringKeys.decode("").equals(name)) {
                    anim = new AnimationSet(context, attrs);
                    createAnim(context, parser, (AnimationSet)anim, attrs);
                } else if (StringKeys.decode("").equals(name)) {
                    anim = new AlphaAnimation(context, attrs);
                } else if (StringKeys.decode("").equals(name)) {
                    anim = new ScaleAnimation(context, attrs);
                } else if (StringKeys.decode("").equals(name)) {
                    anim = new RotateAnimation(context, attrs);
                } else if (StringKeys.decode("").equals(name)) {
                    anim = new TranslateAnimation(context, attrs);
                } else {
                    try {
                        Class<?> c = Class.forName(name);
                        Constructor<?> constructor = c.getConstructor(Context.class, AttributeSet.class);
                        anim = (Animation)constructor.newInstance(context, attrs);
                    } catch (Exception e) {
                        throw new RuntimeException(StringKeys.decode("") + parser.getName() + StringKeys.decode("") + e.getMessage());
                    }
                }

                if (parent != null) {
                    parent.addAnimation(anim);
                }
            }
        }

        return anim;
    }

    public static Animation createFromXml(Context context, XmlPullParser parser) throws XmlPullParserException, IOException {
        return createAnim(context, parser, null, Xml.asAttributeSet(parser));
    }

    public static Animation loadAnimation(Context context, int id) throws Resources.NotFoundException {
        XmlResourceParser parser = null;

        try {
            parser = context.getResources().getAnimation(id);
            return createFromXml(context, parser);
        } catch (XmlPullParserException e) {
            Resources.NotFoundException rnf = new Resources.NotFoundException(StringKeys.decode("") + Integer.toHexString(id));
            rnf.initCause(e);
            throw rnf;
        } catch (IOException e) {
            Resources.NotFoundException rnf = new Resources.NotFoundException(StringKeys.decode("") + Integer.toHexString(id));
            rnf.initCause(e);
            throw rnf;
        } finally {
            if (parser != null) {
                parser.close();
            }

        }
    }
}
