/*
 * Maps enum constants to their name() strings and back through Enum.valueOf.
 */
package app.json.converter;

import java.lang.reflect.Type;

/**
 * 枚举型的转换器
 */
public final class EnumConverter implements TypeSerializer,ValueConverter {

	@Override
	public final boolean canConvert(Class<?> type) {

		// 枚举型转换器
		return Enum.class.isAssignableFrom(type);
	}

	@Override
	public final Object serialize(Object value) {

		// 转换为字符串型
		return ((Enum<?>) value).name();
	}

	/**
	 * A name that is unknown or differs in case makes valueOf throw IllegalArgumentException.
	 */
	@Override
	public final Object deserialize(Object value, Type type) {

		// 转回枚举型
		return Enum.valueOf((Class) type, value.toString());
	}

}
