/*
 * Stub factory that returns a new TokenServiceFutureStub on the given channel and call options
 * each time newStub is called.
 */
package raldano.app.bff.api.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class TokenServiceGrpc$3 implements AbstractStub.StubFactory<TokenServiceGrpc.TokenServiceFutureStub> {
    @Override
    public final TokenServiceGrpc.TokenServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
        return new TokenServiceGrpc.TokenServiceFutureStub(channel, callOptions);
    }
}
