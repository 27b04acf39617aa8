package survey

/** SurveyEvent's companion (the bridge message types' enum): it holds nothing the app calls. */
class BridgeMessageTypeCompanion
