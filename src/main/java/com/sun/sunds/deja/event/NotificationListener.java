/*
 * Implementers receive each NotificationEvent sent to them through notified.
 */
package com.sun.sunds.deja.event;

import java.util.EventListener;

public interface NotificationListener extends EventListener {
    public void notified(NotificationEvent event);
}
