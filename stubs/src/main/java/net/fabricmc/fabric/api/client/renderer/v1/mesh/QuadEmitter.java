// Stand-in for Fabric API's QuadEmitter: records each emitted quad (four vertices, nominal and cull face).
package net.fabricmc.fabric.api.client.renderer.v1.mesh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.Direction;

/**
 * Fabric's QuadEmitter is an interface that passes quads on to a renderer, while this stub only
 * appends each emitted quad to its public list.
 */
public class QuadEmitter {
    public final List<Quad> quads = new ArrayList<>();
    private float[][] vertices = new float[4][];
    private Direction nominalFace;
    private Direction cullFace;

    public QuadEmitter pos(int vertex, float x, float y, float z) {
        vertices[vertex] = new float[]{x, y, z};
        return this;
    }

    /**
     * Nothing is drawn, so colours and materials are not recorded.
     */
    public QuadEmitter color(int vertex, int color) {
        return this;
    }

    public QuadEmitter materialBake(Material.Baked material, int flags) {
        return this;
    }

    public QuadEmitter nominalFace(Direction face) {
        nominalFace = face;
        return this;
    }

    public QuadEmitter cullFace(Direction face) {
        cullFace = face;
        return this;
    }

    public QuadEmitter emit() {
        quads.add(new Quad(vertices, nominalFace, cullFace));
        vertices = new float[4][];
        nominalFace = null;
        cullFace = null;
        return this;
    }

    public record Quad(float[][] vertices, Direction nominalFace, Direction cullFace) {
        @Override
        public String toString() {
            return Arrays.deepToString(vertices) + " nominal " + nominalFace + " cull " + cullFace;
        }
    }
}
