/*
 * Draws a StalkerMob as a single 4 by 4 flat quad rotated by a value taken from f_114476_,
 * choosing one of three textures from the entity's state. m_5478_ maps the state to a texture.
 * m_7392_ asks m_5478_ for that texture when it builds the render type, then emits the four
 * corners through addVertex. addVertex fixes colour, overlay, normal and light the same way for
 * every corner.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.StalkerMob;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class StalkerMobRenderer extends EntityRenderer<StalkerMob> {
   public static final String MODID = "donotharethem";
   private static final ResourceLocation TEXTURE_IDLE = ResourceLocation.fromNamespaceAndPath("donotharethem", "textures/entity/luster/notseeing.png");
   private static final ResourceLocation TEXTURE_ALERT = ResourceLocation.fromNamespaceAndPath("donotharethem", "textures/entity/luster/sees.png");
   private static final ResourceLocation TEXTURE_CHASE = ResourceLocation.fromNamespaceAndPath("donotharethem", "textures/entity/luster/4legs.png");

   public StalkerMobRenderer(EntityRendererProvider.Context context) {
      super(context);
   }

   @Override
   public ResourceLocation m_5478_(StalkerMob entity) {
      // State 1 gives TEXTURE_ALERT and state 2 gives TEXTURE_CHASE; 0, negatives and anything
      // above 2 all show TEXTURE_IDLE.
      return switch (entity.getState()) {
         case 1 -> TEXTURE_ALERT;
         case 2 -> TEXTURE_CHASE;
         default -> TEXTURE_IDLE;
      };
   }

   @Override
   public void m_7392_(StalkerMob entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
      poseStack.m_85836_();
      poseStack.m_252781_(this.f_114476_.m_253208_());

      // The base sits on the entity origin: x runs from -halfWidth to halfWidth (-2 to 2) and y
      // from 0 to height (0 to 4).
      float width = 4.0F;
      float height = 4.0F;
      float halfWidth = width / 2.0F;

      PoseStack.Pose lastPose = poseStack.m_85850_();
      Matrix4f poseMatrix = lastPose.m_252922_();
      Matrix3f normalMatrix = lastPose.m_252943_();

      // Calling m_5478_ here keeps the drawn texture tied to the same state switch that m_5478_
      // reports.
      VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(m_5478_(entity)));

      // Bottom-left
      addVertex(builder, poseMatrix, normalMatrix, -halfWidth, 0, 0, 0, 1, packedLight);
      // Bottom-right
      addVertex(builder, poseMatrix, normalMatrix, halfWidth, 0, 0, 1, 1, packedLight);
      // Top-right
      addVertex(builder, poseMatrix, normalMatrix, halfWidth, height, 0, 1, 0, packedLight);
      // Top-left
      addVertex(builder, poseMatrix, normalMatrix, -halfWidth, height, 0, 0, 0, packedLight);

      poseStack.m_85849_();
      super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
   }

   /**
    * Only position and UV vary between calls; every vertex gets opaque white, the
    * OverlayTexture.f_118083_ overlay, the caller's light and a (0, 1, 0) normal passed with the
    * normal matrix.
    */
   private void addVertex(VertexConsumer builder, Matrix4f pose, Matrix3f normal, float x, float y, float z, float u, float v, int light) {
      builder.m_252986_(pose, x, y, z)
            .m_6122_(255, 255, 255, 255)
            .m_7421_(u, v)
            .m_86008_(OverlayTexture.f_118083_)
            .m_85969_(light)
            .m_252939_(normal, 0.0f, 1.0f, 0.0f)
            .m_5752_();
   }
}
