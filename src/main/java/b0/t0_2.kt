package b0

/** compose-foundation's MutatePriority (Default, UserInput, PreventUserInput) under its R8 name. */
typealias t0_2 = androidx.compose.foundation.MutatePriority
