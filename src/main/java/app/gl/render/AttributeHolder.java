/*
 * Supplies named shader attributes that ShaderUtils.applyAttributes uploads as GL uniforms.
 */
package app.gl.render;

import java.util.Map;

public interface AttributeHolder {
    Map<String, ShaderAttribute> getAttributes();
}
