/*
 * A gRPC stub factory: each newStub call wraps the given channel and call options in a new
 * UserProfileServiceFutureStub for future-based calls.
 */
package raldano.app.bff.api.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class UserProfileServiceGrpc$3 implements AbstractStub.StubFactory<UserProfileServiceGrpc.UserProfileServiceFutureStub> {
	@Override
	public final UserProfileServiceGrpc.UserProfileServiceFutureStub newStub(Channel channel, CallOptions callOptions)
	{
		return new UserProfileServiceGrpc.UserProfileServiceFutureStub(channel, callOptions);
	}
}
