/*
 * Mesh holds 2D vertices, texture coordinates and triangle faces, and packs them into NIO buffers
 * for GL on first read of each buffer getter. Setting colorBinding or transformMatrix transforms
 * the source points into transformedVertices or transformedTexCoords and clears the matching
 * cached buffer, so the next read rebuilds it from the new points. The index buffer is built once
 * from faces and is never cleared. The byte-size getters read buffer capacity, so calling one also
 * builds its buffer.
 */
package app.gl.render

import app.filter.transform.Face
import app.filter.transform.Matrix2D
import app.filter.transform.Point2
import app.filter.transform.PointTransforms
import java.nio.FloatBuffer
import java.nio.ShortBuffer

open class Mesh(
    val vertices: Array<Point2>,
    val texCoords: Array<Point2>,
    val faces: Array<Face>
) {
    /**
     * Maps uvs to texCoords and indices to faces.
     */
    constructor(p: GLGeometryParameter) : this(p.vertices, p.uvs, p.indices)

    private var texCoordBufferCache: FloatBuffer? = null

    /**
     * Built from transformedTexCoords, so it reflects whatever transformMatrix was set before the
     * first read.
     */
    val texCoordBuffer: FloatBuffer
        get() {
            if (texCoordBufferCache == null) {
                texCoordBufferCache = createTexCoordBuffer()
            }
            return texCoordBufferCache!!
        }

    /**
     * Two floats per coordinate, for example 4 coordinates give 8 floats and 32 bytes.
     */
    val texCoordByteSize: Int
        get() = texCoordBuffer.capacity() * Float.SIZE_BYTES

    private var positionBufferCache: FloatBuffer? = null
    val positionBuffer: FloatBuffer
        get() {
            if (positionBufferCache == null) {
                positionBufferCache = createPositionBuffer()
            }
            return positionBufferCache!!
        }

    val positionByteSize: Int
        get() = positionBuffer.capacity() * Float.SIZE_BYTES

    private var indexBufferCache: ShortBuffer? = null

    val indexBuffer: ShortBuffer
        get() {
            if (indexBufferCache == null) {
                indexBufferCache = createIndexBuffer()
            }
            return indexBufferCache!!
        }

    val indexByteSize: Int
        get() = indexBuffer.capacity() * Short.SIZE_BYTES


    private var colorBindingCache: Matrix2D? = null

    // Setting this matrix re-transforms the vertices and invalidates the position buffer.
    var colorBinding: Matrix2D
        get() {
            // Reading the default does not transform anything; vertices stay as given until a
            // value is set.
            if (colorBindingCache == null) {
                colorBindingCache = Matrix2D.IDENTITY
            }
            return colorBindingCache!!
        }
        set(value) {
            colorBindingCache = value
            // Always transforms the original vertices, so setting a second matrix replaces the
            // first instead of composing with it.
            transformedVertices = PointTransforms.transformPoints(vertices, colorBinding).toTypedArray()
            positionBufferCache = null
        }

    private var transformMatrixCache: Matrix2D? = null

    // Setting this matrix re-transforms the texture coordinates and invalidates the tex coord buffer.
    var transformMatrix: Matrix2D
        get() {
            if (transformMatrixCache == null) {
                transformMatrixCache = Matrix2D.IDENTITY
            }
            return transformMatrixCache!!
        }
        set(value) {
            transformMatrixCache = value
            transformedTexCoords = PointTransforms.transformPoints(texCoords, transformMatrix).toTypedArray()
            texCoordBufferCache = null
        }

    /**
     * Shares the vertices array until colorBinding is set.
     */
    var transformedVertices: Array<Point2> = vertices

    var transformedTexCoords: Array<Point2> = texCoords

    /**
     * Prints transformed points, not the originals, one per line, followed by faces.
     */
    override fun toString(): String {
        var result = ""
        for (vertex in transformedVertices) {
            result += "$vertex\n"
        }
        for (texCoord in transformedTexCoords) {
            result += "$texCoord\n"
        }
        for (face in faces) {
            result += "$face\n"
        }
        return result
    }


    private fun createIndexBuffer(): ShortBuffer {
        // Three shorts per face, for example 2 faces give 6 shorts and indexByteSize 12.
        val capacity = faces.size * 3
        val vIds = ShortArray(capacity)

        for (i in faces.indices) {
            val face = faces[i]
            val iFace = i * 3
            vIds[iFace + 0] = face.x
            vIds[iFace + 1] = face.y
            vIds[iFace + 2] = face.z
        }

        return GlHelper.instance.toShortBuffer(vIds)
    }

    private fun createTexCoordBuffer(): FloatBuffer {
        var capacity = transformedTexCoords.size * 2
        val floats = FloatArray(capacity)

        for (i in transformedTexCoords.indices) {
            val texCoord = transformedTexCoords[i]
            val iTexCoord = i * 2
            floats[iTexCoord + 0] = texCoord.x
            floats[iTexCoord + 1] = texCoord.y
        }

        return GlHelper.instance.toFloatBuffer(floats)
    }

    private fun createPositionBuffer(): FloatBuffer {
        // Three floats per vertex, for example 4 vertices give 12 floats and positionByteSize 48.
        val capacity = transformedVertices.size * 3
        val floats = FloatArray(capacity)
        for (i in transformedVertices.indices) {
            val vertex = transformedVertices[i]
            val iVertex = i * 3
            floats[iVertex + 0] = vertex.x.toFloat()
            floats[iVertex + 1] = vertex.y.toFloat()
            // third component is always 1
            floats[iVertex + 2] = 1f
        }
        return GlHelper.instance.toFloatBuffer(floats)
    }
}
