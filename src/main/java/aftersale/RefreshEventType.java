package aftersale;

import app.errors.EventListener;

/** 刷新事件类型。 */
public interface RefreshEventType extends EventListener {}
