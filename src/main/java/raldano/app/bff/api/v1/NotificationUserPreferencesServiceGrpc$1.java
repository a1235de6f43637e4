/*
 * Supplies gRPC with a way to build the asynchronous notification-preferences client stub; each
 * newStub call returns a new NotificationUserPreferencesServiceStub bound to the given channel and
 * call options.
 */
package raldano.app.bff.api.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class NotificationUserPreferencesServiceGrpc$1 implements AbstractStub.StubFactory<NotificationUserPreferencesServiceGrpc.NotificationUserPreferencesServiceStub> {
    @Override
    public final NotificationUserPreferencesServiceGrpc.NotificationUserPreferencesServiceStub newStub(Channel channel, CallOptions callOptions) {
        return new NotificationUserPreferencesServiceGrpc.NotificationUserPreferencesServiceStub(channel, callOptions);
    }
}
