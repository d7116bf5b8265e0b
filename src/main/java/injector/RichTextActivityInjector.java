/*
 * Empty class whose AggregatedDeps annotation attaches the RichTextActivity generated injector
 * entry point to Hilt's ActivityComponent, despite its fragment package.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.RichTextActivity_GeneratedInjector")
public class RichTextActivityInjector {
}
