package app.auth.session;

import app.errors.EventListener;

/**
 * Marker for login outcomes; declares nothing beyond EventListener.
 */
public interface LoginState extends EventListener {}
