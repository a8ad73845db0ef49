/*
 * Converts Date and its subclasses to epoch milliseconds and back, so new Date(1500) serializes to
 * 1500L.
 */
package app.json.converter;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * 日期型的转换器
 */
public final class DateConverter implements TypeSerializer,ValueConverter {

	@Override
	public final boolean canConvert(Class<?> type) {

		// 日期型转换器
		return Date.class.isAssignableFrom(type);
	}

	@Override
	public final Object serialize(Object value) {

		// 转换为Long型
		return ((Date) value).getTime();
	}

	/**
	 * value must be a Long, and any other number type makes this cast throw.
	 */
	@Override
	public final Object deserialize(Object value, Type type) {

		// 转回日期型
		return new Date((Long) value);
	}

}
