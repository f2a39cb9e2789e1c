/*
 * Draws a BillboardMob as one flat textured quad and picks one of two textures from the entity's
 * form. m_7392_ applies the rotation on the poseStack, then hands off to renderBillboard.
 * renderBillboard scales the pose and emits four vertices into a consumer fetched for the chosen
 * texture. m_5478_ repeats the same form test, so the texture it reports and the one drawn come
 * from a single rule.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.BillboardMob;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class BillboardMobRenderer extends EntityRenderer<BillboardMob> {
    /**
     * Form 0 selects this texture; every other form value, negatives included, falls through to
     * TEXTURE_FORM_2.
     */
    private static final ResourceLocation TEXTURE_FORM_1 = new ResourceLocation("donotharethem", "textures/entity/stalker1/form1.png");
    private static final ResourceLocation TEXTURE_FORM_2 = new ResourceLocation("donotharethem", "textures/entity/stalker1/form2.png");

    public BillboardMobRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.f_114477_ = 0.5f;
    }

    @Override
    public void m_7392_(BillboardMob entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_85837_(0.0, 0.0, 0.0);
        // Face the camera
        poseStack.m_252781_(this.f_114476_.m_253208_());
        ResourceLocation texture = entity.getForm() == 0 ? TEXTURE_FORM_1 : TEXTURE_FORM_2;
        // Passed as the same factor for all three axes, so the unit quad (x from -0.5 to 0.5, y
        // from 0 to 1) ends up 3.8 wide and 3.8 tall, with its bottom edge at the entity's origin.
        float scale = 3.8f;
        renderBillboard(poseStack, bufferSource, texture, packedLight, scale);
        // Matches the m_85836_ call at the top of the method; super.m_7392_ runs only after this
        // point.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    private void renderBillboard(PoseStack poseStack, MultiBufferSource bufferSource, ResourceLocation texture, int packedLight, float scale) {
        poseStack.m_85836_();
        poseStack.m_85841_(scale, scale, scale);
        // A consumer is fetched on every draw from the shared buffer source, keyed by the render
        // type built from the chosen texture.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(texture));
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        Matrix3f normal3f = poseStack.m_85850_().m_252943_();
        // The full 0 to 1 range maps the whole image onto the quad; V=0 sits on the top edge (y=1)
        // and V=1 on the bottom (y=0), so the image is upright.
        float minU = 0.0f, maxU = 1.0f, minV = 0.0f, maxV = 1.0f;
        // All channels at 255, so the vertex colour does not tint the texture.
        int r = 255, g = 255, b = 255, a = 255;
        // Render a simple quad (vertical only, centered)
        vertexConsumer.m_252986_(matrix4f, -0.5f, 1.0f, 0.0f).m_6122_(r, g, b, a).m_7421_(minU, minV).m_7122_(0, 10).m_85969_(packedLight).m_252939_(normal3f, 0.0f, 0.0f, 1.0f).m_5752_();
        vertexConsumer.m_252986_(matrix4f, 0.5f, 1.0f, 0.0f).m_6122_(r, g, b, a).m_7421_(maxU, minV).m_7122_(0, 10).m_85969_(packedLight).m_252939_(normal3f, 0.0f, 0.0f, 1.0f).m_5752_();
        vertexConsumer.m_252986_(matrix4f, 0.5f, 0.0f, 0.0f).m_6122_(r, g, b, a).m_7421_(maxU, maxV).m_7122_(0, 10).m_85969_(packedLight).m_252939_(normal3f, 0.0f, 0.0f, 1.0f).m_5752_();
        vertexConsumer.m_252986_(matrix4f, -0.5f, 0.0f, 0.0f).m_6122_(r, g, b, a).m_7421_(minU, maxV).m_7122_(0, 10).m_85969_(packedLight).m_252939_(normal3f, 0.0f, 0.0f, 1.0f).m_5752_();
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(BillboardMob entity) {
        // Must stay in step with the selection in m_7392_, or the texture reported here would
        // differ from the one actually drawn.
        return entity.getForm() == 0 ? TEXTURE_FORM_1 : TEXTURE_FORM_2;
    }
}
