/*
 * Loads a class through the app's class loader, looks up its public method that takes two Strings,
 * and calls it with functionName and arg.
 */
package cn.jiguang.verifysdk.devinfo;

import android.content.Context;

import java.lang.reflect.Method;

import app.shared.util.strings.StringDecoder2;

public class ReflectInvoker {
	
	public static String invokeReflective(Context context,String functionName,String arg) throws IllegalArgumentException{
		// falls back to the given argument when the reflective call fails
		String res = arg;
		try{
			Class loadedClass = context.getClassLoader().loadClass(StringDecoder2.decode(""));
			Method method = loadedClass.getMethod(StringDecoder2.decode(""), String.class, String.class);
			// A non-static method makes invoke throw IllegalArgumentException, which is rethrown;
			// other failures, such as a non-String result, leave arg as the result.
			res = (String) method.invoke(loadedClass, new String(functionName), new String(arg));
		}catch(IllegalArgumentException e){
			throw e;
		}catch(Exception e){}
		return res;
	}

}
