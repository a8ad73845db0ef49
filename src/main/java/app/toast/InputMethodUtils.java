package app.toast;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.bar.FragmentInsetHelper;
import app.ads.util.StringKeys;

public class InputMethodUtils{

    public static final String TAG= StringKeys.decode("");

    /**
     * Reflectively clears input method manager fields that still reference views of the given context.
     */
    public static void releaseInputMethod(Context context){
        if(context == null){
            return;
        }
        InputMethodManager imm=(InputMethodManager) context.getSystemService(StringKeys.decode(""));
        if(imm == null){
            return;
        }
        final String[] viewArray=new String[]{StringKeys.decode(""),
                StringKeys.decode(""),
                StringKeys.decode(""),
                StringKeys.decode("")};
        Field[] declaredFields=imm.getClass().getDeclaredFields();
        for(String view:viewArray){
            Field field=null;
            Object fieldObj=null;
            try{
                for(Field declaredField:declaredFields){
                    if(declaredField.getName().toLowerCase().compareTo(view.toLowerCase()) == 0){
                        field=declaredField;
                        break;
                    }
                }
                if(field != null){
                    if(!field.isAccessible()){
                        field.setAccessible(true);
                    }
                    fieldObj=field.get(imm);
                    if(fieldObj != null && fieldObj instanceof View){
                        View fieldView=(View) fieldObj;
                        if(fieldView.getContext() == context){
                            field.set(imm,null);
                        }
                    }

                }
            } catch(Throwable th){
            }
        }

    }

    public static void applyFragmentInset(Fragment fragment,View layout){

        ViewGroup.LayoutParams lp=layout.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp=
                lp == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) :
                        (ViewGroup.MarginLayoutParams) lp;
        mlp.height+=FragmentInsetHelper.getInsetHeight(fragment);
        layout.setLayoutParams(mlp);
    }

    /**
     * Reflectively invokes a no-argument method of a class whose class loader has no parent,
     * and compares the result with TAG.
     */
    public static boolean isBootClassLoaderRoot(){
        boolean result=false;
        try{
            Class bootClassLoaderClazz=Class.forName(StringKeys.decode(""));
            Method getInstanceMethod=bootClassLoaderClazz.getMethod(StringKeys.decode(""));
            ClassLoader currClassLoader=bootClassLoaderClazz.getClassLoader();
            if(currClassLoader != null && currClassLoader.getParent() == null){
                Object bootClassLoaderObject=getInstanceMethod.invoke(bootClassLoaderClazz);
                result=TAG.equals(bootClassLoaderObject);
            }

        } catch(Exception e){
        }

        return result;
    }

    public static boolean isEnabled() {
        return false;
    }
}
