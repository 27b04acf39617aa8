/* Stand-in for the MSA device-id SDK's native library (libmsaoaidsec.so), which app.settings.OaidHelper loads when the
 * class is first used. The SDK's Java stand-in (stubs/com/bun) reads no device ids, so the library holds nothing. */
