/*
 * Runs the three spawn commands through the launcher and checks where each one's entity lands. It
 * also checks that a console line or a low-permission source adds nothing.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.junit.jupiter.api.Test;

class CommandsTest extends LoadedModTest {

    /** The launcher runs the line; the one entity it adds is described as "kind x y z". */
    String addedBy(String line) throws Exception {
        // Snapshot and diff, so exactly one new entity is required; its type path and position are
        // printed to one decimal.
        List<Entity> before = new ArrayList<>(level.entities);
        Main.run(server, line);
        List<Entity> added = new ArrayList<>(level.entities);
        added.removeAll(before);
        assertEquals(1, added.size());
        Entity entity = added.get(0);
        return String.format("%s %.1f %.1f %.1f", EntityType.m_20613_(entity.m_6095_()).path(),
                entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }

    @Test
    void eachCommandAddsItsMobWhereThePlayerFaces() throws Exception {
        // Yaw 0 faces +z, so the look vector is 0 0 1: distance 5 gives z 7, -3 gives z -1 and 3
        // gives z 5, with x and y unchanged.
        player.m_7678_(2.0, 64.0, 2.0, 0.0F, 0.0F);
        assertEquals("luster 2.0 64.0 7.0", addedBy("/spawntwixxelstalker"));
        assertEquals("luster 2.0 64.0 -1.0", addedBy("/spawnbehindstalker"));
        assertEquals("door_stalker 2.0 64.0 5.0", addedBy("/doorstalker"));
    }

    @Test
    void consoleOrLowPermissionAddsNothing() {
        int before = level.entities.size();
        assertThrows(CommandSyntaxException.class, () -> Main.run(server, "spawnbehindstalker"));
        // Permission level 0 fails the command's requires check, so execution throws before the
        // handler runs.
        assertThrows(CommandSyntaxException.class, () -> server.commands.execute("doorstalker", new CommandSourceStack(level, player, 0)));
        assertEquals(before, level.entities.size());
    }
}
