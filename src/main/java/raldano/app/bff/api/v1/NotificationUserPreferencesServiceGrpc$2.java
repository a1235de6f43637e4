/*
 * Supplies gRPC with a way to build the blocking notification-preferences client stub; each
 * newStub call returns a new NotificationUserPreferencesServiceBlockingStub on the given channel
 * and call options.
 */
package raldano.app.bff.api.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class NotificationUserPreferencesServiceGrpc$2 implements AbstractStub.StubFactory<NotificationUserPreferencesServiceGrpc.NotificationUserPreferencesServiceBlockingStub> {
    @Override
    public final NotificationUserPreferencesServiceGrpc.NotificationUserPreferencesServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new NotificationUserPreferencesServiceGrpc.NotificationUserPreferencesServiceBlockingStub(channel, callOptions);
    }
}
