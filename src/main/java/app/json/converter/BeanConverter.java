/*
 * Converts any object to and from a field-name map by reflection, walking its class and then each
 * superclass until Object. serialize reads every non-static field, passes non-null values to
 * AdLogger.serialize and keeps non-null results in a key-sorted TreeMap. deserialize creates a
 * fresh instance and fills its fields from a b value through BaseFragment.convert. Both methods
 * rethrow reflection failures unchanged through sneakyThrow.
 */
package app.json.converter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

/**
 * 自定义类的转换器
 */
public final class BeanConverter implements TypeSerializer,ValueConverter {

	@Override
	public final boolean canConvert(Class<?> type) {

		// 支持任何类型
		return true;
	}

	@Override
	public final Object serialize(Object value) {

		// 将各个属性，逐一转换，最终达到全部一一不被漏掉
		Map<String,Object> map = new TreeMap<String,Object>();
		// Subclass fields are read first, so if a superclass declares a field with the same name,
		// its value overwrites the subclass entry in the map.
		Class<? extends Object> cls = value.getClass();
		while(true){
			Field[] fields = cls.getDeclaredFields();
			if(cls.equals(Object.class)){
				break;
			}
			if (fields != null && fields.length > 0) {
				for (Field field : fields) {
					Object fieldValue = null;
					// this$0 is the hidden outer-instance reference of inner classes, so skipping
					// it keeps the enclosing object out of the map.
					if( field != null 
							&& value != null
							&& !"this$0".equals(field.getName())
							&& !Modifier.isStatic(field.getModifiers())){
						boolean flag = field.isAccessible();
						field.setAccessible(true);
						Object valueField = null;
						try {
							valueField = field.get(value);
						} catch (IllegalAccessException e) {
							throw sneakyThrow(e);
						}
						if( valueField != null ){	
							field.setAccessible(flag);
							fieldValue = AdLogger.serialize(valueField);
						}
					}
					if(fieldValue!=null){
						map.put(field.getName(), fieldValue);
					}
				}
			}
			cls = cls.getSuperclass();
		}
		return map;
	}

	@Override
	public final Object deserialize(Object value, Type type) {

		// 将JSON结构转换为Bean
		b data = null;
		// Only an exact b instance is accepted, so a subclass of b or any other value yields null.
		if (value.getClass().equals(b.class)) {
			data = (b) value;
		} else {
			return null;
		}
		// type must be a plain Class, and a parameterized Type makes this cast throw
		// ClassCastException.
		Class<?> cls = (Class<?>) type;
		Object result = null;
		try {
			// This needs an accessible no-argument constructor.
			result = cls.newInstance();
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
		while(true){
			if(cls.equals(Object.class)){
				break;
			}
			Field[] fields = cls.getDeclaredFields();
			if (fields != null && fields.length > 0) {
				for (Field field : fields) {
					Type fieldType = null;
					String fieldName = field.getName();
					fieldType = field.getGenericType();
					// Fields are set only when data.b(name) is true and the field is not static,
					// so other fields keep their constructor values.
					if (data.b(fieldName) && !Modifier.isStatic(field.getModifiers())) {
						field.setAccessible(true);
						try {
							field.set(result, BaseFragment.convert(data.a(fieldName), fieldType));
						} catch (Exception e) {
							throw sneakyThrow(e);
						}
					}
				}
			}
			cls = cls.getSuperclass();
		}
		

		return result;
	}

	// 原样抛出异常，无需声明受检异常
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the original exception propagates unchanged, and callers write
		// throw only so the compiler sees the branch end.
		throw (T) thrown;
	}

}
