/*
 * Registers one command whose handler reuses SpawnTwixxelStalker.spawnAlongView with distance -3,
 * so the offset runs against the look vector: facing +z from 2 64 2, the luster lands at z -1.
 */
package com.example.examplemod.command;

import com.example.examplemod.entity.ModEntities;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

/**
 * /spawnbehindstalker puts a luster 3 blocks behind the player, level with its feet.
 */
public class SpawnBehindStalkerCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("spawnbehindstalker")
                .requires(source -> source.m_6761_(2))
                .executes(context -> SpawnTwixxelStalker.spawnAlongView(context.getSource(), ModEntities.LUSTER.get(), -3.0)));
    }
}
