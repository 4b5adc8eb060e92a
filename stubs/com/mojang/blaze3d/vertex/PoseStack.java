// Stand-in for Minecraft 1.20.1: PoseStack. Not the real game code.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> stack = new ArrayDeque<>(List.of(new Pose(new Matrix4f(), new Matrix3f())));

    public record Pose(Matrix4f m_252922_, Matrix3f m_252943_) {}

    public void m_85836_() { Pose p = m_85850_(); stack.add(new Pose(new Matrix4f(p.m_252922_), new Matrix3f(p.m_252943_))); }
    public void m_85849_() { stack.removeLast(); }
    public Pose m_85850_() { return stack.getLast(); }
    public boolean m_85851_() { return stack.size() == 1; }
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    public void m_252880_(float x, float y, float z) { m_85850_().m_252922_.translate(x, y, z); }
    public void m_252781_(Quaternionf q) { m_85850_().m_252922_.rotate(q); m_85850_().m_252943_.rotate(q); }
    public void m_85841_(float x, float y, float z) {
        m_85850_().m_252922_.scale(x, y, z);
        if (x * y * z != 0) m_85850_().m_252943_.scale(1 / x, 1 / y, 1 / z); // normals are renormalised on use
    }
}
