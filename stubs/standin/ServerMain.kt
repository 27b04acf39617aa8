// Stand-in for the app's servers: the process the start command runs (java -cp <app class path> standin.ServerMain <seed>).
package standin

import java.io.File

object ServerMain {
    /** Serves until killed; the key store is the build's app/target/standin/standin.p12 beside the seed's stubs/ (or the second argument). */
    @JvmStatic
    fun main(args: Array<String>) {
        val seed = File(args.getOrElse(0) { "stubs/standin/seed.json" })
        val keys = if (args.size > 1) File(args[1]) else File(seed.absoluteFile.parentFile.parentFile.parentFile, "app/target/standin/standin.p12")
        val port = StandIn(seed, keys).start()
        println("STANDIN PROXY localhost:$port")
        System.out.flush()
        Thread.currentThread().join()
    }
}
