// Host stand-in (Minecraft 1.20.1).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.joml.Quaternionf;

/**
 * One renderer map by type; Minecraft keeps player renderers separately.
 */
public class EntityRenderDispatcher {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private Quaternionf cameraOrientation = new Quaternionf();

    /** The camera takes the entity's yaw and pitch. */
    public void prepare(Entity camera) {
        cameraOrientation = new Quaternionf().rotationYXZ((float) Math.toRadians(-camera.f_19857_), (float) Math.toRadians(camera.f_19858_), 0.0F);
    }

    public Quaternionf m_253208_() { return cameraOrientation; }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) { return (EntityRenderer<? super T>) renderers.get(entity.m_6095_()); }
}
