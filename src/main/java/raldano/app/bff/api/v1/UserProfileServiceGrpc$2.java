/*
 * A gRPC stub factory: each newStub call wraps the given channel and call options in a new
 * UserProfileServiceBlockingStub for blocking calls.
 */
package raldano.app.bff.api.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class UserProfileServiceGrpc$2 implements AbstractStub.StubFactory<UserProfileServiceGrpc.UserProfileServiceBlockingStub> {
	@Override
	public final UserProfileServiceGrpc.UserProfileServiceBlockingStub newStub(Channel channel, CallOptions callOptions)
	{
		return new UserProfileServiceGrpc.UserProfileServiceBlockingStub(channel, callOptions);
	}
}
