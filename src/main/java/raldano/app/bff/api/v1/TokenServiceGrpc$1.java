/*
 * Stub factory that returns a new asynchronous TokenServiceStub on the given channel and call
 * options each time newStub is called.
 */
package raldano.app.bff.api.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class TokenServiceGrpc$1 implements AbstractStub.StubFactory<TokenServiceGrpc.TokenServiceStub> {
    @Override
    public final TokenServiceGrpc.TokenServiceStub newStub(Channel channel, CallOptions callOptions) {
        return new TokenServiceGrpc.TokenServiceStub(channel, callOptions);
    }
}
