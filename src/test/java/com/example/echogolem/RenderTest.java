/*
 * Renders entities through the stub client's entity render dispatcher and counts the vertices each
 * RenderType receives. This shows whether models, textures and glow layers are drawn. draw()
 * clears the shared buffer source, renders one entity at the origin and returns the total vertex
 * count. drawn() reads one type's count from that same buffer, so it is only meaningful right
 * after a draw(). The bat pose test also reads model part angles left by the latest draw.
 */
package com.example.echogolem;

import static org.junit.jupiter.api.Assertions.*;

import com.example.echogolem.client.EchoBatModel;
import com.example.echogolem.client.EchoBatRenderer;
import com.example.echogolem.entity.EchoBatEntity;
import com.example.echogolem.registry.ModEffects;
import com.example.echogolem.registry.ModEntities;
import com.example.echogolem.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import host.ExampleHost;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class RenderTest {

    /**
     * A single static buffer source serves every draw, which is why draw() clears it before
     * rendering.
     */
    private static final MultiBufferSource.BufferSource BUFFERS = Minecraft.m_91087_().m_91269_().m_110104_();

    /** Draws the entity through its renderer into fresh buffers and gives the total vertex count. */
    private static int draw(Entity e) {
        BUFFERS.clear();
        Minecraft.m_91087_().m_91290_().m_114384_(e, 0, 0, 0, 0F, 0F, new PoseStack(), BUFFERS, 0xF000F0);
        // The counts for every RenderType that received vertices are added together.
        return BUFFERS.types().stream().mapToInt(BUFFERS::vertices).sum();
    }

    private static int drawn(RenderType type) { return BUFFERS.vertices(type); }

    /**
     * For example, ("echogolem", "entity/echo_bat") becomes
     * echogolem:textures/entity/echo_bat.png.
     */
    private static ResourceLocation tex(String ns, String path) { return new ResourceLocation(ns, "textures/" + path + ".png"); }

    private static void evolve(LivingEntity e) { e.m_7292_(new MobEffectInstance(ModEffects.EVOLVED.get(), 600, 0)); }

    @Test
    void allFiveEntityTypesDraw() {
        ServerLevel level = TestWorld.level();
        for (EntityType<?> type : List.of(ModEntities.ECHO_GOLEM.get(), ModEntities.IRON_CRAB_SCULK.get(),
                ModEntities.ECHO_BAT.get(), ModEntities.BONE_SPIKE.get(), ModEntities.SCULK_ORB.get()))
            assertTrue(draw(ExampleHost.spawn(level, type, 0.5, 64, 0.5)) > 0, type.toString());
    }

    @Test
    void echoBatPoseFollowsItsFlags() {
        ServerLevel level = TestWorld.level();
        LocalPlayer player = ExampleHost.player(level, 0.5, 0.5);
        EchoBatEntity bat = ExampleHost.spawn(level, ModEntities.ECHO_BAT.get(), 2.5, 65, 0.5);
        // The cast requires the dispatcher to hand back an EchoBatRenderer for the bat; its model
        // keeps the pose set on the last render.
        EchoBatModel model = ((EchoBatRenderer) Minecraft.m_91087_().m_91290_().m_114382_(bat)).m_7200_();
        draw(bat);
        // With no target, the jaw rests at 0.12 after a draw.
        assertEquals(0.12F, model.root().m_171324_("head").m_171324_("jaw").f_104203_, 1e-6);
        bat.m_6710_(player);
        // The bat is given the player as its target, then the game time is set to 100 and one tick
        // runs; this combination is what the test needs for isScreaming to be true.
        level.setGameTime(100);
        TestWorld.tick(level, 1);
        assertTrue(bat.isScreaming());
        draw(bat);
        // The angle is read only after a fresh draw, since the model pose is set during rendering.
        assertTrue(model.root().m_171324_("head").m_171324_("jaw").f_104203_ > 0.8F, "jaw open");
    }

    @Test
    void echoBatTextureAndGlowFollowEvolved() {
        EchoBatEntity bat = ExampleHost.spawn(TestWorld.level(), ModEntities.ECHO_BAT.get(), 0.5, 65, 0.5);
        draw(bat);
        assertTrue(drawn(RenderType.m_110458_(tex("echogolem", "entity/echo_bat"))) > 0);
        assertTrue(drawn(RenderType.m_110488_(tex("echogolem", "entity/echo_bat_glow"))) > 0);
        // Before evolving, the plain base and glow layers are drawn and the purple glow is not.
        assertEquals(0, drawn(RenderType.m_110488_(tex("echogolem", "entity/echo_bat_glow_purple"))));
        evolve(bat);
        draw(bat);
        assertTrue(drawn(RenderType.m_110458_(tex("echogolem", "entity/echo_bat_purple"))) > 0);
        assertTrue(drawn(RenderType.m_110488_(tex("echogolem", "entity/echo_bat_glow_purple"))) > 0);
        // Evolving swaps the glow layers rather than adding one, so the plain glow drops to zero.
        assertEquals(0, drawn(RenderType.m_110488_(tex("echogolem", "entity/echo_bat_glow"))));
    }

    @Test
    void evolvedWardenTradesVanillaLayersForItsOwnLook() {
        ServerLevel level = TestWorld.level();
        LivingEntity warden = ExampleHost.spawn(level, EntityType.f_217015_, 0.5, 64, 0.5);
        RenderType body = RenderType.m_110458_(tex("minecraft", "entity/warden/warden"));
        RenderType heart = RenderType.m_110488_(tex("minecraft", "entity/warden/warden_heart"));
        RenderType evolvedGlow = RenderType.m_110488_(tex("echogolem", "entity/evolved_warden_glow"));
        RenderType growth = RenderType.m_110458_(tex("echogolem", "entity/evolved_growth"));

        draw(warden);
        // The unevolved body count is kept as a baseline, because the evolved look adds parts on
        // the same texture.
        int plainBody = drawn(body);
        assertTrue(drawn(heart) > 0);
        assertEquals(0, drawn(evolvedGlow) + drawn(growth));

        evolve(warden);
        draw(warden);
        assertTrue(drawn(body) > plainBody, "extra parts");
        // The evolved Warden drops the vanilla heart layer and draws the mod's glow and growth
        // layers instead.
        assertEquals(0, drawn(heart));
        assertTrue(drawn(evolvedGlow) > 0);
        assertTrue(drawn(growth) > 0);
    }

    @Test
    void infectedArmorGlowsOnlyWhenWorn() {
        LocalPlayer player = ExampleHost.player(TestWorld.level(), 0.5, 0.5);
        RenderType outer = RenderType.m_110488_(tex("echogolem", "models/armor/infected_iron_layer_1_glow"));
        draw(player);
        // With no armour worn, the glow layer receives no vertices; after the helmet is put on, it
        // does.
        assertEquals(0, drawn(outer));
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.INFECTED_IRON_HELMET.get()));
        draw(player);
        assertTrue(drawn(outer) > 0);
    }
}
