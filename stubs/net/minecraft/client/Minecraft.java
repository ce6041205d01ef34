// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.player.*;

public class Minecraft { public LocalPlayer player; }
