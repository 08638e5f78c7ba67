package unnamed;

import java.util.function.Function;

/** Holds how a logger name becomes its TaggedLogger; AppLogger.install hands it to LogBackend. */
final class TaggedLoggerFactory {
    Function<String, AbstractLogger> creator;
}
