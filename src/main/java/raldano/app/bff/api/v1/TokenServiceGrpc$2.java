/*
 * Stub factory that returns a new TokenServiceBlockingStub on the given channel and call options
 * each time newStub is called.
 */
package raldano.app.bff.api.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class TokenServiceGrpc$2 implements AbstractStub.StubFactory<TokenServiceGrpc.TokenServiceBlockingStub> {
    @Override
    public final TokenServiceGrpc.TokenServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new TokenServiceGrpc.TokenServiceBlockingStub(channel, callOptions);
    }
}
