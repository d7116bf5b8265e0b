/*
 * Registers the application class's generated injector entry point with Hilt's SingletonComponent
 * through AggregatedDeps.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.velsatra.easyprompt.app.EasyPromptApp_GeneratedInjector")
public class EasyPromptAppInjector {
}
