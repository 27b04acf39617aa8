package app.lorrara.model

/** CodeEvent's companion (the code events' enum): it holds nothing the app calls. */
class CodeEventCompanion

/** MessageType's companion (the message types' enum): it holds nothing the app calls. */
class MessageTypeCompanion
