package app.websocket

/** TargetType's companion (the websocket business targets' enum): it holds nothing the app calls. */
class BusinessTargetCompanion
