// Stand-in for Forge 47.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    // a class's @SubscribeEvent methods: public, static, one event parameter
    public void register(Object c) {
        for (Method m : ((Class<?>) c).getDeclaredMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(e -> {
                if (m.getParameterTypes()[0].isInstance(e)) try { m.invoke(null, e); }
                catch (ReflectiveOperationException x) { sneak(x instanceof InvocationTargetException i ? i.getCause() : x); }
            });
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> void sneak(Throwable t) throws X { throw (X) t; }

    // a lambda's event type is unknown: it is tried once per event class, and kept off the classes its argument
    // cast fails on (the cast is in the lambda's hidden proxy frame, so that CCE's top frame is in dispatch)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends Event> void addListener(Consumer<T> fn) {
        Map<Class<?>, Boolean> fits = new HashMap<>();
        listeners.add(e -> { if (fits.getOrDefault(e.getClass(), true)) fits.put(e.getClass(), dispatch((Consumer) fn, e)); });
    }

    private boolean dispatch(Consumer<Event> fn, Event e) {
        try { fn.accept(e); return true; }
        catch (ClassCastException x) {
            StackTraceElement[] s = x.getStackTrace();
            if (s.length > 0 && s[0].getClassName().equals(EventBus.class.getName()) && s[0].getMethodName().equals("dispatch")) return false;
            throw x;
        }
    }

    public void post(Event e) { listeners.forEach(l -> l.accept(e)); }
}
