// Stand-in for the app's servers: the process the start command runs (java -cp <app class path> standin.ServerMain <seed>).
package standin

import java.io.File

object ServerMain {
    /** Serves until killed; the key store is the build's standin/standin.p12 beside its classes (app/target), wherever the seed is (or the second argument). */
    @JvmStatic
    fun main(args: Array<String>) {
        val seed = File(args.getOrElse(0) { "stubs/standin/seed.json" })
        val keys = if (args.size > 1) File(args[1]) else File(File(ServerMain::class.java.protectionDomain.codeSource.location.toURI()).parentFile, "standin/standin.p12")
        val port = StandIn(seed, keys).start()
        println("STANDIN PROXY localhost:$port")
        System.out.flush()
        Thread.currentThread().join()
    }
}
