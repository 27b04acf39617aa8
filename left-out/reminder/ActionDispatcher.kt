// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// @@ -18,2 +17,0 @@ import app.di.AccountSession
import buffers.Buffer
import builders.DescriptorBuilders
// @@ -32,6 +29,0 @@ import com.sothree.slidinguppanel.SlidingUpPanelLayout
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.DescriptorKinds
import engine.Engine
import engine.EngineConfig
// @@ -42 +33,0 @@ import formatting.ValueFormatter
import hashing.DescriptorHashing
// @@ -45 +35,0 @@ import host.LifecycleHost
import lazyinit.EngineHolder
// @@ -60 +47,0 @@ import settings.SettingsViewModel
import support.BufferWriter
// @@ -79,8 +65,0 @@ class ActionDispatcher(val handler: Any?, val name: Int) : Function0<Any?> {
            1 -> {
                // Copies the bytes into a new Buffer and returns that buffer.
                val bytes = target as ByteArray
                val buffer = Buffer()
                BufferWriter.write(buffer, bytes)
                buffer
            }

// @@ -101,14 +79,0 @@ class ActionDispatcher(val handler: Any?, val name: Int) : Function0<Any?> {
            4 -> {
                val serializer = target as BaseClassSerializer
                // Builds an OPEN polymorphic descriptor with no type parameters, then wraps it
                // with the serializer's base class.
                val descriptor = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    DescriptorKinds.OPEN,
                    arrayOf<Descriptor>(),
                    DescriptorElementsBuilder(serializer, 1)
                )
                val baseClass = serializer.baseClass
                ContextualDescriptor(descriptor, baseClass)
            }

// @@ -140,9 +104,0 @@ class ActionDispatcher(val handler: Any?, val name: Int) : Function0<Any?> {
            9 -> {
                val descriptor = target as DescriptorImpl
                DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameters)
            }

            10 -> target as EngineConfig

            11 -> (target as EngineHolder).factory.invoke() as Engine

