/*
 * A lazily created singleton with static helpers for subscriber bookkeeping over a map from Type
 * to subscription lists. clearSubscribers removes every element from each list in a given map and
 * drops each emptied key. register has an empty body, and unregister passes null maps to both
 * helpers, so clearSubscribers returns at once.
 */
package app.eventbus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SubscriberRegistry {
    public static SubscriberRegistry instance;

    public static SubscriberRegistry getInstance() {

        if (instance == null) {
            instance = new SubscriberRegistry();
        }

        return instance;
    }

    public void unregister(Object subscriber) {
        register(subscriber, null);
        register(subscriber, null);

        clearSubscribers(null);
        clearSubscribers(null);
    }

    public static void clearSubscribers(HashMap<Type, List<Subscription>> subscribe) {

        if (subscribe == null) {
            return;
        }

        // Iterates over a copy of the keys, because removing entries from the map while iterating
        // its own key set would throw ConcurrentModificationException.
        for (
                Object entryObject : new ArrayList<>(subscribe.keySet())
                ) {

            List<SubscriberRegistry.Subscription> subscriptions = subscribe.get(entryObject);

            if (subscriptions != null) {

                // Also iterates over a copy, so removing from the live list does not disturb the
                // loop.
                for (
                        SubscriberRegistry.Subscription subscription : new ArrayList<>(subscriptions)
                        ) {
                    // A null element throws NullPointerException, leaving that element and any
                    // after it in the list.
                    Objects.requireNonNull(subscription);
                    subscriptions.remove(subscription);
                }

                if (subscriptions.size() == 0) {
                    subscribe.remove(entryObject);
                }

            }

        }

    }

    public static void register(Object subscriber, HashMap<Type, List<SubscriberRegistry.Subscription>> subscribe) {
    }

    public class Subscription {
    }
}
