/*
 * Supplies the ProgramInterface that callers draw with.
 */
package app.gl.render;

public interface ProgramSource
{
   public ProgramInterface getProgram();
}
