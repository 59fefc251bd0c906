package me.goldze.mvvmhabit.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * Stand-in for MVVMHabit's Messenger (the library is not served): an in-process message bus.
 * Recipients register an action or a typed consumer under a token; send/sendNoMsg deliver, on
 * the sender's thread, to every registration with an equal token.
 */
public class Messenger {
    private static final Messenger defaultInstance = new Messenger();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return defaultInstance;
    }

    /**
     * Runs action each time sendNoMsg(token) is called.
     */
    public void register(Object recipient, Object token, BindingAction action) {
        add(new Registration(recipient, token, null, action, null));
    }

    /**
     * Gives consumer each message of type tClass sent with send(message, token).
     */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        add(new Registration(recipient, token, tClass, null, consumer));
    }

    /**
     * A recipient registered again under a token (a kept view model's rebuilt activity) keeps only its newest registration.
     */
    private void add(Registration added) {
        registrations.removeIf(r -> r.recipient == added.recipient && r.token.equals(added.token));
        registrations.add(added);
    }

    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        for (Registration registration : registrations) {
            if (registration.consumer != null && registration.token.equals(token)
                    && (message == null || registration.type.isInstance(message))) {
                registration.consumer.call(message);
            }
        }
    }

    public void sendNoMsg(Object token) {
        for (Registration registration : registrations) {
            if (registration.action != null && registration.token.equals(token)) {
                registration.action.call();
            }
        }
    }

    /**
     * Removes every registration of the recipient.
     */
    public void unregister(Object recipient) {
        registrations.removeIf(r -> r.recipient == recipient);
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        final Class type;
        final BindingAction action;
        final BindingConsumer consumer;

        Registration(Object recipient, Object token, Class type, BindingAction action, BindingConsumer consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
