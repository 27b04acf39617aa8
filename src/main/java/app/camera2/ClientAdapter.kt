package app.camera2

/** An action the controller panel's [PairHolder] holds and runs with no argument (its first and second steps). */
interface ClientAdapter : () -> Unit
