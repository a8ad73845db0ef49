/*
 * Pairs a shader program with a vertex buffer built from a mesh. bind gives the program the
 * texture unit and then draws the buffer with it.
 */
package app.gl.render;

public class MeshProgram {
    public ProgramInterface program;
    public final VertexBufferObject vertexBuffer;

    public MeshProgram(String vertexShaderCode, ProgramInterface program, Mesh mesh) {
        this.program = program;
        this.vertexBuffer = new VertexBufferObject(mesh);
    }

    public final void bind(int textureUnit) {
        this.program.setTextureId(textureUnit);
        this.vertexBuffer.draw(this.program);
    }

    public final Mesh getMesh() {
        return this.vertexBuffer.getMesh();
    }

    public final ProgramInterface getProgram() {
        return this.program;
    }

    /**
     * The vertex buffer is kept, so the next bind draws the same mesh with the new program.
     */
    public final void setProgram(ProgramInterface program) {
        this.program = program;
    }
}
