// Host stand-in (Minecraft 1.20.1).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector4f;

/** Only positions are kept: colour, texture coordinates, light and normals are passed over. */
public interface VertexConsumer {

    VertexConsumer m_5483_(double x, double y, double z);

    default VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        Vector4f position = pose.transform(new Vector4f(x, y, z, 1.0F));
        return m_5483_(position.x(), position.y(), position.z());
    }

    default VertexConsumer m_6122_(int red, int green, int blue, int alpha) { return this; }

    default VertexConsumer m_7421_(float u, float v) { return this; }

    default VertexConsumer m_7122_(int u, int v) { return this; }

    default VertexConsumer m_86008_(int packedOverlay) { return this; }

    default VertexConsumer m_85969_(int packedLight) { return this; }

    default VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) { return this; }

    /**
     * A no-op here; in Minecraft each consumer must implement ending a vertex.
     */
    default void m_5752_() {
    }
}
