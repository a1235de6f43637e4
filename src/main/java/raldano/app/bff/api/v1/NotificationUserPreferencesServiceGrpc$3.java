/*
 * Supplies gRPC with a way to build the future-based notification-preferences client stub; each
 * newStub call returns a new NotificationUserPreferencesServiceFutureStub on the given channel and
 * call options.
 */
package raldano.app.bff.api.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class NotificationUserPreferencesServiceGrpc$3 implements AbstractStub.StubFactory<NotificationUserPreferencesServiceGrpc.NotificationUserPreferencesServiceFutureStub> {
    @Override
    public final NotificationUserPreferencesServiceGrpc.NotificationUserPreferencesServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
        return new NotificationUserPreferencesServiceGrpc.NotificationUserPreferencesServiceFutureStub(channel, callOptions);
    }
}
