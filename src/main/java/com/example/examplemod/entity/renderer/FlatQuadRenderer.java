/*
 * Base for the renderer subclasses here, which pass only a name. The texture location is built
 * once from that name and returned by the texture getter. render pushes a pose turned to the
 * camera's orientation and writes four vertices for that texture. It then pops and hands on to the
 * base renderer.
 */
package com.example.examplemod.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Draws the entity as one flat quad facing the camera, as wide and tall as its box, textured with
 * textures/entity/<name>.png.
 */
public class FlatQuadRenderer<T extends Entity> extends EntityRenderer<T> {
    private final ResourceLocation texture;

    public FlatQuadRenderer(EntityRendererProvider.Context context, String name) {
        super(context);
        this.texture = ResourceLocation.fromNamespaceAndPath("donotharethem", "textures/entity/" + name + ".png");
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return texture;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_252781_(this.f_114476_.m_253208_());

        float halfWidth = entity.m_20205_() / 2.0F;
        float height = entity.m_20206_();
        PoseStack.Pose lastPose = poseStack.m_85850_();
        Matrix4f pose = lastPose.m_252922_();
        Matrix3f normal = lastPose.m_252943_();
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(m_5478_(entity)));

        // Each row holds x, y, u and v, running bottom-left, bottom-right, top-right, top-left,
        // with v 0 at the top so the image stands upright. A 0.6 by 1.8 box gives x from -0.3 to
        // 0.3 and y from 0 to 1.8.
        float[][] corners = {{-halfWidth, 0, 0, 1}, {halfWidth, 0, 1, 1}, {halfWidth, height, 1, 0}, {-halfWidth, height, 0, 0}};
        for (float[] corner : corners) {
            // Every vertex sits at z 0 in the camera-facing plane, in opaque white so the
            // texture's colours pass through unchanged.
            builder.m_252986_(pose, corner[0], corner[1], 0)
                    .m_6122_(255, 255, 255, 255)
                    .m_7421_(corner[2], corner[3])
                    .m_86008_(OverlayTexture.f_118083_)
                    .m_85969_(packedLight)
                    .m_252939_(normal, 0.0f, 1.0f, 0.0f)
                    .m_5752_();
        }

        // Pop before calling super, so the base renderer gets the pose stack without the camera
        // rotation.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
