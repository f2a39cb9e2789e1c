/*
 * Checks what the launcher's mod loading leaves behind: counts in the entity, sound, attribute and
 * renderer tables, and the command set. It then renders every mod type once. ours keeps only keys
 * in the donotharethem namespace, so vanilla entries never count.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import com.example.examplemod.entity.BillboardMob;
import com.example.examplemod.entity.ModEntities;
import com.example.examplemod.entity.StalkerMob;
import com.example.examplemod.entity.renderer.FlatQuadRenderer;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadingTest extends LoadedModTest {

    static List<ResourceLocation> ours(Set<ResourceLocation> keys) {
        return keys.stream().filter(key -> key.namespace().equals("donotharethem")).toList();
    }

    @Test
    void launcherLoadsTypesSoundsAttributesRenderersAndCommands() {
        // 15 types against 14 attribute suppliers; the gap of one matches StalkerHandEntity, which
        // has no attributes.
        assertEquals(15, ours(ForgeRegistries.ENTITY_TYPES.getKeys()).size());
        List<ResourceLocation> sounds = ours(ForgeRegistries.SOUND_EVENTS.getKeys());
        assertEquals(19, sounds.size());
        for (ResourceLocation sound : sounds) {
            // Each sound's own location must equal its registry key, and a matching .ogg must
            // exist under assets/donotharethem/sounds.
            assertEquals(sound, ForgeRegistries.SOUND_EVENTS.getValue(sound).m_11660_());
            assertNotNull(getClass().getResource("/assets/donotharethem/sounds/" + sound.path() + ".ogg"), sound.toString());
        }
        assertEquals(14, DefaultAttributes.SUPPLIERS.keySet().stream()
                .filter(type -> EntityType.m_20613_(type).namespace().equals("donotharethem")).count());
        assertEquals(15, Main.RENDERERS.renderers.size());
        // The set must be exactly these three, so any extra command literal fails the test.
        assertEquals(Set.of("spawntwixxelstalker", "spawnbehindstalker", "doorstalker"), server.commands.literals.keySet());
    }

    @Test
    void everyTypeIsCreatedAndDrawnWithItsOwnTexture() {
        for (ResourceLocation key : ours(ForgeRegistries.ENTITY_TYPES.getKeys())) {
            Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(key).m_20615_(level);
            entity.m_7678_(3.0, 64.0, 0.0, 0.0F, 0.0F);
            // Only living types carry health, so only they are checked for it.
            if (entity instanceof LivingEntity living) assertTrue(living.m_21223_() > 0.0F, key.toString());
            Main.Frame frame = Main.render(entity, player);
            assertEquals(4, frame.vertices.size(), key.toString());
            assertTrue(frame.textureExists(), frame.toString());
            // Only flat-quad types get texture-path and quad-size checks; other renderers choose
            // textures by form or state.
            if (Main.RENDERERS.renderers.get(entity.m_6095_()) instanceof FlatQuadRenderer) {
                assertEquals("textures/entity/" + key.path() + ".png", frame.texture.path());
                // Vertices 0 to 1 run along the bottom edge and 1 to 2 up the side, matching
                // FlatQuadRenderer's corner order, so these distances equal the box width and
                // height.
                assertEquals(entity.m_20205_(), frame.vertices.get(0).distance(frame.vertices.get(1)), 1.0E-4, key.toString());
                assertEquals(entity.m_20206_(), frame.vertices.get(1).distance(frame.vertices.get(2)), 1.0E-4, key.toString());
            }
        }
    }

    @Test
    void billboardTextureFollowsFormAndStalkerTextureFollowsState() {
        BillboardMob billboard = ModEntities.BILLBOARD_MOB.get().m_20615_(level);
        assertEquals("textures/entity/stalker1/form1.png", Main.render(billboard, player).texture.path());
        // Form 0 maps to form1.png and form 1 to form2.png, one higher than the form number.
        billboard.setForm(1);
        assertEquals("textures/entity/stalker1/form2.png", Main.render(billboard, player).texture.path());

        StalkerMob stalker = ModEntities.LUSTER.get().m_20615_(level);
        String[] textures = {"notseeing", "sees", "4legs"};
        for (int state = 0; state < 3; state++) {
            stalker.setState(state);
            assertEquals("textures/entity/luster/" + textures[state] + ".png", Main.render(stalker, player).texture.path());
        }
    }
}
