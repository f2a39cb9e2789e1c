package com.example.examplemod.command;

import com.example.examplemod.entity.ModEntities;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

/**
 * /doorstalker puts a door stalker 3 blocks in front of the player, level with its feet.
 */
public class DoorStalkerCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("doorstalker")
                .requires(source -> source.m_6761_(2))
                .executes(context -> SpawnTwixxelStalker.spawnAlongView(context.getSource(), ModEntities.DOOR_STALKER.get(), 3.0)));
    }
}
