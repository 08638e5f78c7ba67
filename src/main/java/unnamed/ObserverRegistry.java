/*
 * Groups observer entries by their w state and invokes their reflected methods when an event is
 * dispatched. The constructor builds the state-to-list index once from the given map.
 * dispatchEvent runs the handlers for the prior state and then those for w.ON_ANY, and
 * invokeObservers passes each one as many arguments as it declares.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObserverRegistry {
    /**
     * Passes 0 to 7 through unchanged and throws IllegalArgumentException for anything else, such
     * as -1 or 8.
     */
    public static int checkStatus(int status) {
        if (status >= 0 && status <= 7) {
            return status;
        } else {
            throw new IllegalArgumentException(status
                    + " is not a valid enum AttestationStatus");
        }
    }
    public final Map<o, w> observerStates;
    public final Map<w, List<o>> handlersByState;

    public ObserverRegistry(Map<o, w> observerStates) {
        this.observerStates = observerStates;
        this.handlersByState = new HashMap<>();
        // List order follows the map's iteration order. For example, h1 and h2 both mapped to
        // ON_START give the list [h1, h2], which invokeObservers calls as h2, then h1.
        for (Map.Entry<o, w> observerSpiEntry : observerStates.entrySet()) {
            w observerSpiState = observerSpiEntry.getValue();
            List<o> capturers = handlersByState.get(observerSpiState);
            if (capturers == null) {
                capturers = new ArrayList<>();
                handlersByState.put(observerSpiState, capturers);
            }
            capturers.add(observerSpiEntry.getKey());
        }
    }

    public void dispatchEvent(ad observerSpiEvent,
            w priorState, Object source) {
        List<o> observerSpiCapturers =
                handlersByState.get(priorState);
        invokeObservers(observerSpiCapturers, observerSpiEvent, priorState, source);
        invokeObservers(handlersByState.get(w.ON_ANY),
                observerSpiEvent, priorState, source);
    }

    // Вызов обработчиков в обратном порядке; o.a — число аргументов метода
    public static void invokeObservers(List<o> captured,
            ad eventDeclaration,
            w declaredState,
            Object target) {
        // A state with no registered handlers yields null from the map and is skipped.
        if (captured == null) {
            return;
        }

        for (int i = captured.size() - 1; i >= 0; i--) {
            o observerSpiObserver = captured.get(i);

            try {
                // An argument count other than 0, 1 or 2 calls nothing.
                switch (observerSpiObserver.a) {
                    case 0:
                        observerSpiObserver.b.invoke(target);
                        break;
                    case 1:
                        observerSpiObserver.b.invoke(target, eventDeclaration);
                        break;
                    case 2:
                        observerSpiObserver.b.invoke(target,
                                eventDeclaration, declaredState);
                        break;
                }
            } catch(InvocationTargetException e) {
                // Rethrows with the observer method's own exception as the cause, unwrapped from
                // the reflection wrapper.
                throw new RuntimeException("Failed to call observer method",
                        e.getCause());
            } catch(IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
