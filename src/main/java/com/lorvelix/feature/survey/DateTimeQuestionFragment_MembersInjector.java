package com.lorvelix.feature.survey;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DateTimeQuestionFragment_MembersInjector
    implements MembersInjector<DateTimeQuestionFragment> {
}
