// Stand-in for Forge 47: the event bus. Not the real game code.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    // type null: a lambda, whose event type is learnt per event class (seen) by calling it
    private record L(Class<?> type, Consumer<Object> fn, Map<Class<?>, Boolean> seen) {}
    private final List<L> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void register(Object o) {
        boolean st = o instanceof Class;
        for (Method m : (st ? (Class<?>) o : o.getClass()).getDeclaredMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == st && m.getParameterCount() == 1) {
                m.setAccessible(true);
                listeners.add(new L(m.getParameterTypes()[0], e -> {
                    try { m.invoke(st ? null : o, e); }
                    catch (ReflectiveOperationException x) { sneak(x instanceof InvocationTargetException i ? i.getCause() : x); }
                }, null));
            }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> void sneak(Throwable t) throws X { throw (X) t; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends Event> void addListener(Consumer<T> fn) { listeners.add(new L(null, (Consumer) fn, new HashMap<>())); }

    public boolean post(Event e) {
        for (L l : listeners)
            if (l.type == null) { if (l.seen.getOrDefault(e.getClass(), true)) l.seen.put(e.getClass(), dispatch(l.fn, e)); }
            else if (l.type.isInstance(e)) l.fn.accept(e);
        return e.isCanceled();
    }

    // false when the lambda's argument cast failed: its proxy frame is hidden, so the CCE's top frame is here
    private boolean dispatch(Consumer<Object> fn, Event e) {
        try { fn.accept(e); return true; }
        catch (ClassCastException x) {
            StackTraceElement[] s = x.getStackTrace();
            if (s.length > 0 && s[0].getClassName().equals(EventBus.class.getName()) && s[0].getMethodName().equals("dispatch")) return false;
            throw x;
        }
    }
}
