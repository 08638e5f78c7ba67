package standin.cloud;

import io.grpc.inprocess.InProcessServerBuilder;

final class GrpcApi {
  private final CloudState state;

  GrpcApi(CloudState state) {
    this.state = state;
  }

  void addTo(InProcessServerBuilder server) {
  }
}
