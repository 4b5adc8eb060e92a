/*
 * Client-side setup on the mod bus that registers layer definitions and renderers for the mod's
 * entities and adds a glow layer to every player renderer. It also alters the renderer for
 * EntityType.f_217015_ so that evolved wardens look different. Those warden changes go through
 * reflection: swapWardenModel replaces the renderer's model, and gateVanillaLayers wraps each
 * layer already present in a GatedLayer. A GatedLayer is skipped for entities that
 * Evolution.isEvolved reports as evolved, and the two evolved layers are added after the wrapping.
 */
package com.example.echogolem.client;

import com.example.echogolem.evolution.Evolution;
import com.example.echogolem.registry.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.WardenModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "echogolem", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(EchoGolemModel.LAYER_LOCATION, EchoGolemModel::createBodyLayer);
        event.registerLayerDefinition(IronCrabSculkModel.LAYER_LOCATION, IronCrabSculkModel::createBodyLayer);
        event.registerLayerDefinition(EchoBatModel.LAYER_LOCATION, EchoBatModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.ECHO_GOLEM.get(), EchoGolemRenderer::new);
        event.registerEntityRenderer(ModEntities.IRON_CRAB_SCULK.get(), IronCrabSculkRenderer::new);
        event.registerEntityRenderer(ModEntities.ECHO_BAT.get(), EchoBatRenderer::new);
        event.registerEntityRenderer(ModEntities.BONE_SPIKE.get(), BoneSpikeRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_ORB.get(), SculkOrbRenderer::new);
    }
@SubscribeEvent
public static void addLayers(EntityRenderersEvent.AddLayers event) {
    // A null renderer skips all warden changes, but the player layers below are still added.
    LivingEntityRenderer<Warden, WardenModel<Warden>> warden = event.getRenderer(EntityType.f_217015_);
    if (warden != null) {
        swapWardenModel(warden); // replace the base body model with the evolved one

// Gating runs before the two evolved layers are added, so only the layers already present are
// hidden for evolved wardens, while the new ones still draw for them.
gateVanillaLayers(warden); // wrap the existing layers so they skip evolved wardens

warden.m_115326_(new EvolvedGrowthLayer<>(warden,
        WardenModel::m_142109_,
        EvolvedGrowthLayer.warden()));
warden.m_115326_(new EvolvedLayer<>(warden,
        new ResourceLocation("echogolem", "textures/entity/evolved_warden.png"),
        false,
        new float[]{1.0F, 1.0F, 1.0F, 1.0F},
        new ResourceLocation("echogolem", "textures/entity/evolved_warden_glow.png"),
        new float[]{1.0F, 1.0F, 1.0F},
        w -> true, w -> true));

    }
    // add the infected armor glow layer to every player skin renderer
    EntityModelSet models = event.getEntityModels();
    // Each player skin name yields its own renderer, and every non-null one gets its own
    // InfectedArmorGlowLayer.
    for (String skin : event.getSkins()) {
        PlayerRenderer renderer = event.getSkin(skin);
        if (renderer != null) {
            renderer.m_115326_(new InfectedArmorGlowLayer<>(renderer, models));
        }
    }
}
/** Wraps every layer in the first List field of a LivingEntityRenderer
* in a gate that skips it for evolved entities. */
@SuppressWarnings({"unchecked", "rawtypes"})
private static void gateVanillaLayers(LivingEntityRenderer<?, ?> renderer) {
    try {
        // Only the first declared field whose type is a List is treated as the layer list. If
        // there is none, or reflection throws, the renderer is left unchanged.
        for (Field f : LivingEntityRenderer.class.getDeclaredFields()) {
            if (List.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                List<RenderLayer<?, ?>> list = (List<RenderLayer<?, ?>>) f.get(renderer);
                // The list is rebuilt in place from a copy, which keeps the renderer's own list
                // object and the original draw order while swapping each entry for its wrapper.
                List<RenderLayer<?, ?>> copy = new ArrayList<>(list);
                list.clear();
                for (RenderLayer<?, ?> layer : copy) {
                    list.add(new GatedLayer(renderer, layer));
                }
                return; // found the layers list, done
            }
        }
    } catch (ReflectiveOperationException ignored) {
    }
}
/** Pass-through wrapper: forwards to the real layer unless
* the entity is evolved. */
@SuppressWarnings({"unchecked", "rawtypes"})
private static class GatedLayer extends RenderLayer {
    private final RenderLayer inner;

    GatedLayer(RenderLayerParent<?, ?> parent, RenderLayer inner) {
        super((RenderLayerParent) parent);
        this.inner = inner;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                       Entity entity, float limbSwing, float limbSwingAmount,
                       float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // The check runs on every draw, so one renderer serves evolved and plain wardens alike.
        // Non-living entities always pass through to the wrapped layer.
        if (entity instanceof LivingEntity le
                && Evolution.isEvolved(le)) {
            return; // skip the wrapped layer entirely
        }
        // All arguments are forwarded unchanged to the wrapped layer.
        inner.m_6494_(poseStack, buffer, packedLight, entity, limbSwing,
                limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
    }
}
/** Replaces the vanilla WardenModel instance in a renderer with the
* evolved one, found via the first EntityModel field. */
private static void swapWardenModel(LivingEntityRenderer<?, ?> renderer) {
    try {
        for (Field f : LivingEntityRenderer.class.getDeclaredFields()) {
            // The search stops at the first field typed as an EntityModel. If that field's value
            // is not a WardenModel, nothing is replaced and the loop still returns.
            if (EntityModel.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                Object old = f.get(renderer);
                if (old instanceof WardenModel<?> wm) {
                    // The new model receives the part returned by the old model's m_142109_
                    // together with freshly built evolved geometry, and it takes the old model's
                    // place in that field.
                    f.set(renderer, new EvolvedWardenModel(
                            wm.m_142109_(), EvolvedWardenGeometry.create().m_171564_()));
                }
                return;
            }
        }
    } catch (ReflectiveOperationException ignored) {
    }
}}
