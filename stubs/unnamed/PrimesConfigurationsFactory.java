// Stand-in for the monitoring library's generated factory of PrimesConfigurations: it gathers the
// bound settings (sets and present optionals) next to the transmitter.
package unnamed;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Provider;

public final class PrimesConfigurationsFactory implements dagger.internal.Factory<PrimesConfigurations> {
    private final Provider<? extends MetricTransmitter> transmitterProvider;
    private final Provider<?>[] settingProviders;

    public PrimesConfigurationsFactory(Provider<? extends MetricTransmitter> transmitterProvider,
            Provider<?> memorySets, Provider<?> timerSets, Provider<?> networkSets,
            Provider<?> crashSets, Provider<?> packageSets, Provider<?> jankSets,
            Provider<?> tikTokTraceSets, Provider<?> batterySets, Provider<?> traceSets,
            Provider<?> memoryLeakSets, Provider<?> experimentalSets, Provider<?> cpuSets,
            Provider<?> memory, Provider<?> timer, Provider<?> network, Provider<?> crash,
            Provider<?> packages, Provider<?> jank, Provider<?> tikTokTrace, Provider<?> trace,
            Provider<?> battery, Provider<?> memoryLeak, Provider<?> experimental,
            Provider<?> cpu, Provider<?> miniHeapDump, Provider<?> global, Provider<?> scenario) {
        this.transmitterProvider = transmitterProvider;
        this.settingProviders = new Provider<?>[] {memorySets, timerSets, networkSets, crashSets,
                packageSets, jankSets, tikTokTraceSets, batterySets, traceSets, memoryLeakSets,
                experimentalSets, cpuSets, memory, timer, network, crash, packages, jank,
                tikTokTrace, trace, battery, memoryLeak, experimental, cpu, miniHeapDump, global,
                scenario};
    }

    @Override
    public PrimesConfigurations get() {
        List<Object> settings = new ArrayList<Object>();
        for (Provider<?> provider : settingProviders) {
            Object value = provider.get();
            if (value instanceof Collection) {
                settings.addAll((Collection<?>) value);
            } else if (value instanceof Optional && ((Optional<?>) value).isPresent()) {
                settings.add(((Optional<?>) value).get());
            }
        }
        return new PrimesConfigurations(transmitterProvider.get(), settings);
    }
}
